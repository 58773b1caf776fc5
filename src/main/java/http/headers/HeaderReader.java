/*
 * Reads header lines until the first empty line and adds each one to a Headers.Builder in lenient
 * form. A line is split at its first colon after index 0. A line with no such colon is stored with
 * an empty name.
 */
package http.headers;

import okhttp3.Headers;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

import kotlin.text.StringsKt;

/** Reads a sequence of HTTP headers from a {@link BufferedSource}. */
public final class HeaderReader {
  public final BufferedSource source;
  /**
   * The budget is shared by every readHeaders call on this instance and shrinks by each line's
   * character count. readUtf8LineStrict throws if no line end appears within it. Example: from
   * 262144, the line "Host: a" leaves 262137.
   */
  public long headerLimit = 262144L;

  public HeaderReader(BufferedSource source) {
    super();
    Intrinsics.checkParameterIsNotNull(source, "source");
    this.source = source;
  }

  public final Headers readHeaders() throws IOException {
    Headers.Builder result = new Headers.Builder();
    while (true) {
      String line = this.source.readUtf8LineStrict(headerLimit);
      headerLimit -= line.length();
      // An empty line ends the header block.
      if (line.length() == 0) {
        return result.build();
      }
      // The search starts at index 1 so that a leading colon is not taken as the separator. For
      // example, ":authority: x" splits at index 10 into name ":authority" and value " x".
      int colonIndex = StringsKt.indexOf((CharSequence) line, ':', 1, false);
      if (colonIndex != -1) {
        String name = line.substring(0, colonIndex);
        Intrinsics.checkExpressionValueIsNotNull(name, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        String value = line.substring(colonIndex + 1);
        Intrinsics.checkExpressionValueIsNotNull(value, "(this as java.lang.String).substring(startIndex)");
        result.addLenient$okhttp(name, value);
      } else {
        // A leading colon is dropped from a header without a name
        if (line.charAt(0) == ':') {
          line = line.substring(1);
          Intrinsics.checkExpressionValueIsNotNull(line, "(this as java.lang.String).substring(startIndex)");
        }

        result.addLenient$okhttp("", line);
      }
    }
  }
}
