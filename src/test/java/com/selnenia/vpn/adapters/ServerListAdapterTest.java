/*
 * Checks the status column that ServerListAdapter fills in for each server row, using real sockets
 * on the loopback address. One row points at a listening port and one at a port that was just
 * freed. A third row uses the listening port but has serverType 2. The test attaches the adapter
 * to a RecyclerView in a TestClient screen. It then runs the main looper repeatedly until the
 * first two rows settle, and checks their text, their colour, and the fixed text of the third row.
 */
package com.selnenia.vpn.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.vpn.activities.TestClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ServerListAdapterTest {

    private static JSONObject server(String name, int type, int port) throws Exception {
        return new JSONObject().put("Name", name).put("FLAG", "default").put("serverType", type)
                .put("ServerIP", "127.0.0.1").put("ProxyPort", String.valueOf(port));
    }

    @Test
    public void listeningServerShowsOnlineWithItsMsClosedPortOfflineAndDnsTunnelUnchecked() throws Exception {
        TestClient client = Robolectric.buildActivity(TestClient.class).setup().get();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // Binding to port 0 lets the system pick a free port. Closing the socket straight away
        // leaves a port with no listener, so a connect to "Down" is refused.
        ServerSocket closed = new ServerSocket(0, 1, loopback);
        int closedPort = closed.getLocalPort();
        closed.close();
        // The listener stays open for the whole check and is closed when the try block ends.
        try (ServerSocket listening = new ServerSocket(0, 1, loopback)) {
            ServerListAdapter adapter = new ServerListAdapter(client);
            // The third row reuses the open port but has type 2, so its "Can't check" text cannot
            // come from a failed connect.
            adapter.addServers(Arrays.asList(server("Up", 0, listening.getLocalPort()), server("Down", 0, closedPort),
                    server("DNS", 2, listening.getLocalPort())));
            RecyclerView list = new RecyclerView(client);
            list.setLayoutManager(new LinearLayoutManager(client));
            list.setAdapter(adapter);
            // Making the list the content view attaches it, so that layout runs and view holders
            // are bound.
            client.setContentView(list);

            TextView up = null, down = null;
            // Polls for up to 300 rounds with a 10 ms sleep in each. The loop stops once both rows
            // have holders and show a final word, because holders are null until layout has placed
            // them.
            for (int i = 0; i < 300 && (up == null || down == null || !done(up) || !done(down)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                up = status(list, 0);
                down = status(list, 1);
                Thread.sleep(10);
            }
            // The pattern expects "Online", a blank line and then the measured time, for example
            // "Online\n\n12ms".
            assertTrue(up.getText().toString(), up.getText().toString().matches("Online\n\n\\d+ms"));
            assertEquals(Color.parseColor("#04D000"), up.getCurrentTextColor());
            assertTrue(down.getText().toString(), down.getText().toString().startsWith("Offline"));
            assertEquals(Color.parseColor("#FD1C0D"), down.getCurrentTextColor());
            assertEquals("Can't check", status(list, 2).getText().toString());
        }
    }

    /**
     * Returns null while the row at that position has no bound holder, and the loop treats that as
     * not finished yet.
     */
    private static TextView status(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((ServerListAdapter.ServerViewHolder) holder).statusText;
    }

    /**
     * A row is finished only when its text starts with "Online" or "Offline". Any other text keeps
     * the polling going.
     */
    private static boolean done(TextView status) {
        String text = status.getText().toString();
        return text.startsWith("Online") || text.startsWith("Offline");
    }
}
