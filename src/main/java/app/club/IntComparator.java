/*
 * Orders two items by CombineOperation.SORT_ORDER_DIFF applied to them, converted to an int.
 */
package app.club;

import java.util.Comparator;

public final class IntComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ((Number) CombineOperation.SORT_ORDER_DIFF.invoke(first, second)).intValue();
   }
}
