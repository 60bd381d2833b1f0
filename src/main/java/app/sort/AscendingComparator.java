/*
 * Comparator in natural order, kept as one shared instance. Its reversed() returns the shared
 * descending instance instead of a wrapper.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator<Comparable<Object>> {
   public static final AscendingComparator ASCENDING = new AscendingComparator();
   @Override
   public int compare(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // A null argument throws before any comparison is made.
      return a.compareTo(b);
   }

   @Override
   public Comparator<Comparable<Object>> reversed() {
      return DescendingComparator.DESCENDING;
   }
}
