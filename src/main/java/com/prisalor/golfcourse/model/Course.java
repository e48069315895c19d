package com.prisalor.golfcourse.model;

public class Course {
    /**
     * This is the database's primary key, so a course with an equal id replaces the stored one.
     */
    public int id;
    public String name;
    public String thumbUrl;

    // the course's holes, as the server's JSON
    private String holeList;

    public void setHoleList(String holeList) {
        this.holeList = holeList;
    }

    public String getHoleList() {
        return holeList;
    }
}
