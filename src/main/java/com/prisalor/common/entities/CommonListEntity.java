/*
 * Serializable base for list entries; itemColor holds the row's colour int.
 */
package com.prisalor.common.entities;

import java.io.Serializable;

public class CommonListEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int itemColor;
}
