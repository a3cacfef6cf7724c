// Stand-in for the native programs the app runs (tun2socks, pdnsd): a java.lang.Process run on a
// thread inside this JVM, whose output lines the app reads as it would read the program's.
package nativebin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;

public abstract class NativeProcess extends Process {

    private final PipedInputStream output = new PipedInputStream();
    private final PrintStream out;
    private final CountDownLatch stopped = new CountDownLatch(1);
    private final CountDownLatch destroyed = new CountDownLatch(1);
    private volatile int exitValue = -1;

    protected NativeProcess(String name) {
        try {
            out = new PrintStream(new PipedOutputStream(output), true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Thread thread = new Thread(() -> {
            int code = 0;
            try {
                out.println(name + " started");
                destroyed.await();
                out.println(name + " stopped");
            } catch (InterruptedException e) {
                code = 1;
            }
            exitValue = code;
            out.close();
            stopped.countDown();
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public OutputStream getOutputStream() {
        // Writes are discarded, whereas a real process's output stream feeds the program's
        // standard input.
        return OutputStream.nullOutputStream();
    }

    @Override
    public InputStream getInputStream() {
        return output;
    }

    @Override
    public InputStream getErrorStream() {
        // Always empty here; a real process's error stream carries the program's standard error
        // output.
        return InputStream.nullInputStream();
    }

    @Override
    public int waitFor() throws InterruptedException {
        stopped.await();
        return exitValue;
    }

    @Override
    public int exitValue() {
        if (stopped.getCount() > 0) throw new IllegalThreadStateException("running");
        return exitValue;
    }

    @Override
    public void destroy() {
        destroyed.countDown();
    }
}
