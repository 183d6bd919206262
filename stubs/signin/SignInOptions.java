// Stand-in for the sign-in service's options; a plain stand-in, no sign-in is done.
package signin;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();
}
