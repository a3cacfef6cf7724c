package com.selnenia.vpn.binding;

import java.io.Serializable;

/** The marks that a slot or a slot table carries. */
public class Slot implements Serializable {
    private static final long serialVersionUID = 1L;
}
