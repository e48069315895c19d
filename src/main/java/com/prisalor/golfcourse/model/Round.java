/*
 * Data for one round: its course by id and reference, start and end values, notes, and player ids.
 */
package com.prisalor.golfcourse.model;

import java.util.List;

public class Round {
    public int id;
    public int courseId;
    public Course course;

    public int startDate;
    public int endDate;

    public String notes;

    public List<Integer> playerIdList;
}
