// Stand-in for Play services' sign-in options of an account request (AccountRequest, ConfigBuilder2): only the
// default, which a request without options takes.
package unnamed;

public enum Level2 {
    DEFAULT
}
