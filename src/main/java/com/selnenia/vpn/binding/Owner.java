package com.selnenia.vpn.binding;

import java.io.Serializable;

/** Where the types of a slot table are resolved; SlotTable.DEFAULT_OWNER when nothing else is given. */
public interface Owner extends Serializable {
}
