package com.mivonix;

public final class R {
    private R() {
    }
}
