/*
 * Plain data for one analytics event: screen name and tab id.
 */
package com.prisalor.common.entities;

public class AnalyticItem {
	public String screen;
	public String tabId;
}
