// Stand-in for the in-app update library's install error with its code.
package errors;

public final class InstallError extends Exception {
    public final int code;

    public InstallError(int code, int kind) {
        super("Install Error(" + code + ")");
        this.code = code;
    }
}
