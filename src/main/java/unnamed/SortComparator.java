/*
 * Compares with one of two orderings chosen by kind. Kind 0 orders Map entries by their LocalDate
 * keys using the ScheduleList's dateOrder comparator; any other kind orders items by descending
 * ScoreProvider score.
 */
package unnamed;

import com.quatetia.core.pvr.activities.manager.ScheduleList;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator
  implements Comparator
{
  public final int kind;
  public final Object source;
  
  public SortComparator(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.source = paramObject;
  }
  
  public final int compare(Object paramObject1, Object paramObject2)
  {
    int i = this.kind;
    Object localObject = this.source;
    switch (i)
    {
    case 0: 
      ScheduleList scheduleList = (ScheduleList)localObject;
      Map.Entry firstEntry = (Map.Entry)paramObject1;
      Map.Entry secondEntry = (Map.Entry)paramObject2;
      return scheduleList.dateOrder.comparator().compare((LocalDate)firstEntry.getKey(), (LocalDate)secondEntry.getKey());
    default: 
      // Higher scores sort first.
      ScoreProvider scoreProvider = (ScoreProvider)localObject;
      // For example, with scores 3 for the first item and 5 for the second, 5 - 3 = 2 is positive,
      // so the first item sorts after the second.
      return scoreProvider.score(paramObject2) - scoreProvider.score(paramObject1);
    }
  }
}
