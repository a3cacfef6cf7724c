package com.selnenia.vpn.helper;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the default config that ships in the assets: the server data that the first run imports,
 * and the OpenVPN profile it holds under "Ovpn_Cert".
 */
public class FileUtils {
    public static final String DEFAULT_CONFIG_ASSET = "default_config.json";

    private final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    /** The default config's JSON text, or "" when the asset can't be read. */
    public String readDefaultConfig() {
        try (InputStream in = context.getAssets().open(DEFAULT_CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    /** The default OpenVPN profile. */
    public String getDefaultConfig() throws JSONException {
        return new JSONObject(readDefaultConfig()).getString("Ovpn_Cert");
    }

    /** The banner's ad unit id is kept hidden: it is handed on as it is stored, not decoded. */
    public String decodeBannerId(String bannerId) {
        return bannerId;
    }
}
