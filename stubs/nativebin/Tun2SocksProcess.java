// Stand-in for the native tun2socks program: it starts, reports started and stopped on its output
// and moves no packets (the host has no tunnel interface).
package nativebin;

public class Tun2SocksProcess extends NativeProcess {
    public Tun2SocksProcess(String... args) {
        super("tun2socks");
    }
}
