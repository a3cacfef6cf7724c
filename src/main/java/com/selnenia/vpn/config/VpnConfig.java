/*
 * Defines a final configuration type on BaseConfig that always reports the version held in
 * VersionInfo; each static builder method makes a new instance, with a given factory or one built
 * from null, and wraps it in a Builder that passes it to ConfigBuilder.
 */
package com.selnenia.vpn.config;

import com.selnenia.vpn.core.BaseConfig;
import com.selnenia.vpn.core.ConfigFactory;
import com.selnenia.vpn.core.Version;
import com.selnenia.vpn.support.ConfigBuilder;
import com.selnenia.vpn.support.VersionInfo;

public final class VpnConfig extends BaseConfig
{
    private static final long serialVersionUID = 1L;

    public static VpnConfig.Builder builder()
    {
        return new VpnConfig.Builder(new VpnConfig());
    }

    public static VpnConfig.Builder builder(ConfigFactory factory)
    {
        return new VpnConfig.Builder(new VpnConfig(factory));
    }

    /**
     * The no-argument form makes its own ConfigFactory from null, which is what the plain
     * builder() relies on.
     */
    public VpnConfig()
    {
        super(new ConfigFactory(null));
    }

    @Override
    public final Version version()
    {
        return VersionInfo.VERSION;
    }

    public VpnConfig(ConfigFactory factory)
    {
        super(factory);
    }

    public static final class Builder extends ConfigBuilder<VpnConfig, VpnConfig.Builder>
    {
        public Builder(VpnConfig config)
        {
            super(config);
        }
    }
}
