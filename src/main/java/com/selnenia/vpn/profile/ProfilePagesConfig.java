/*
 * Profile configuration exposing pages built from the default page set.
 */
package com.selnenia.vpn.profile;

import com.selnenia.vpn.pages.PageList;

public final class ProfilePagesConfig extends ProfileConfig {

    public final PageList getPages() {
        // Each call constructs a fresh PageList.
        return new PageList<>(PageFactory.DEFAULT_PAGES);
    }
}
