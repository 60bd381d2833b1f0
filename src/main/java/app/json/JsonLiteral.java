/*
 * A JSON value held as text plus a quoted flag. Two literals are equal only when both the flag and
 * the text match. toString adds quotes and escaping only for quoted literals.
 */
package app.json;

import kotlinx.serialization.json.internal.StringOpsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A JSON primitive that keeps its text together with a flag saying whether it is quoted. It stands
 * alone: the library's JsonPrimitive has no constructor a Java class can call.
 */
public final class JsonLiteral {
   public final boolean isQuoted;
   public final String content;

   public JsonLiteral(Object body, boolean isString) {
      super();
      Intrinsics.checkNotNullParameter(body, "body");
      this.isQuoted = isString;
      // Any object is stored through toString, so the number 5 and the string "5" give the same
      // content and differ only by the flag.
      this.content = body.toString();
   }

   public String getContent() {
      return this.content;
   }

   @Override
   public boolean equals(Object other) {
    if (this == other) {
        return true;
    } else if (other != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(JsonLiteral.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
        JsonLiteral that = (JsonLiteral)other;
        if (this.isQuoted != that.isQuoted) {
            return false;
        } else {
            return Intrinsics.areEqual(this.content, that.content);
        }
    } else {
        return false;
    }
   }

   @Override
   public int hashCode() {
      // Combines the flag and the content with a multiplier of 31. It uses the same two fields as
      // equals, so equal literals hash alike.
      var result = Boolean.valueOf(this.isQuoted).hashCode();
      return result * 31 + this.content.hashCode();
   }
   
   @Override
   public String toString() {
      if (this.isQuoted) {
            StringBuilder builder = new StringBuilder();
            // printQuoted wraps the content in double quotes and escapes it, so a content of abc
            // prints with surrounding quotes.
            StringOpsKt.printQuoted(builder, this.content);
            String string = builder.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            return string;
      } else {
            return this.content;
      }
   }
}
