/*
 * Wraps a LocalDate as a KeyedRow whose id is the date's hash code.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateKey
  implements KeyedRow
{
  public final LocalDate date;
  
  public LocalDateKey(LocalDate date)
  {
    this.date = date;
  }
  
  @Override
  public final long id()
  {
    return this.date.hashCode();
  }
}
