// Stand-in for the native pdnsd DNS proxy: it starts, reports started and stopped on its output and
// answers no queries.
package nativebin;

public class PdnsdProcess extends NativeProcess {
    public PdnsdProcess(String... args) {
        super("pdnsd");
    }
}
