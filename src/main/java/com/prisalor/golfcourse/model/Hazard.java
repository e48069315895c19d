package com.prisalor.golfcourse.model;

// Water Hazard, Bunker
public class Hazard {
}
