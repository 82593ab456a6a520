/*
 * Holds three row arrays side by side, one string array and two int arrays, sized once at
 * construction and filled per index by setRow.
 */
package unnamed;

public final class RowTable {
    public final String[][] stringRows;
    public final int[][] intRows;
    public final int[][] extraIntRows;

    public RowTable(int rowCount) {
        this.stringRows = new String[rowCount][];
        this.intRows = new int[rowCount][];
        this.extraIntRows = new int[rowCount][];
    }

    public void setRow(int index, String[] stringRow, int[] intRow, int[] extraIntRow) {
        // The index must be below rowCount. The passed arrays are stored as given, not copied.
        this.stringRows[index] = stringRow;
        this.intRows[index] = intRow;
        this.extraIntRows[index] = extraIntRow;
    }
}
