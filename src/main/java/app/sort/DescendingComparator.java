/*
 * Comparator in reverse natural order, kept as one shared instance. Its reversed() returns the
 * shared ascending instance.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator<Comparable<Object>> {
   public static final DescendingComparator DESCENDING = new DescendingComparator();
   @Override
   public int compare(Comparable a, Comparable b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Swapping the arguments flips the order: compare(1, 2) returns a positive value, so 2 sorts
      // before 1.
      return b.compareTo(a);
   }
   @Override
   public Comparator<Comparable<Object>> reversed() {
      return AscendingComparator.ASCENDING;
   }
}
