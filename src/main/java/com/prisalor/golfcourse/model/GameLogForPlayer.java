/*
 * Holds a single integer player identifier and no other data.
 */
package com.prisalor.golfcourse.model;

public class GameLogForPlayer {
    public int playerID;
}
