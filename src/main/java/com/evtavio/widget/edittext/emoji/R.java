package com.evtavio.widget.edittext.emoji;

public final class R {
}
