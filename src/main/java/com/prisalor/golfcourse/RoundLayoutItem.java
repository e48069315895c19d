/*
 * List entity wrapping one Round; GolfCourseGameAdapter uses it as its item type.
 */
package com.prisalor.golfcourse;

import com.prisalor.common.entities.CommonListEntity;
import com.prisalor.golfcourse.model.Round;

public class RoundLayoutItem extends CommonListEntity {
    private static final long serialVersionUID = -3980066348687449089L;
    public Round round;
}
