/*
 * Model type for a player; it declares no members.
 */
package com.prisalor.golfcourse.model;

public class Player {
}
