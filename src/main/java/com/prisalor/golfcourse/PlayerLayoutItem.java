/*
 * List entity wrapping one Player, with a fixed serialVersionUID.
 */
package com.prisalor.golfcourse;

import com.prisalor.common.entities.CommonListEntity;
import com.prisalor.golfcourse.model.Player;

public class PlayerLayoutItem extends CommonListEntity {
    private static final long serialVersionUID = -5067290454680241402L;
    public Player player;
}
