/*
 * Pairs an identifier string with a text value, both public and mutable.
 */
package com.prisalor.qr;

public class QRCodeItem {
    public String id;
    public String string;

    public QRCodeItem(final String id, final String value) {
        this.id = id;
        this.string = value;
    }
}
