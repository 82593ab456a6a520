/*
 * Callback that receives one ChunkBase result through onResult.
 */
package unnamed;

public interface Callback5 {
   
   void onResult(ChunkBase chunk);
}
