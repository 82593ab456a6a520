/*
 * Successful ApiResult that carries a token string, with equality on the token and a
 * Success(token=...) text form.
 */
package unnamed;

public final class TokenSuccess extends ApiResult {
    public final String token;

    public TokenSuccess(String str) {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenSuccess)) {
            return false;
        }
        return Intrinsics2.areEqual(this.token, ((TokenSuccess)obj).token);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which uses areEqual, this dereferences token, so an instance built with
        // null throws NullPointerException here.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtil.appendWithSuffix(new StringBuilder("Success(token="), this.token, ")");
    }
}
