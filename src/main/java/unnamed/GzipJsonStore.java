/*
 * Reads and writes JSON through gzip-compressed files with one Jackson mapper. Each method opens a
 * file stream and wraps it in a gzip stream. On any error it closes both streams with that error
 * and rethrows it; on success it closes the gzip stream first and then the file stream.
 */
package unnamed;

import com.quatetia.core.epg.xml.ProgramListTypeReference;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipJsonStore
{
  public final ObjectMapper mapper;
  
  public GzipJsonStore()
  {
    // Field visibility NONE makes Jackson skip fields unless they are annotated, so properties
    // come from the other accessors.
    this.mapper = new ObjectMapper().setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
  }
  
  public final Object readGzip(File file, ProgramListTypeReference typeReference)
    throws IOException
  {
    FileInputStream fileStream = new FileInputStream(file);
    Object result;
    try
    {
      // The gzip header is read here, so a file that is not gzip fails before any JSON is parsed.
      GZIPInputStream gzipStream = new GZIPInputStream(fileStream);
      try
      {
        result = this.mapper.readValue(gzipStream, typeReference);
      }
      catch (Throwable error)
      {
        AppUtils2.closeSafely(gzipStream, error);
        throw error;
      }
      AppUtils2.closeSafely(gzipStream, null);
    }
    catch (Throwable error)
    {
      AppUtils2.closeSafely(fileStream, error);
      throw error;
    }
    AppUtils2.closeSafely(fileStream, null);
    return result;
  }
  
  public final void writeGzip(File file, List list)
    throws IOException
  {
    // Creates the file, or truncates an existing one, before anything is written.
    FileOutputStream fileStream = new FileOutputStream(file);
    try
    {
      GZIPOutputStream gzipStream = new GZIPOutputStream(fileStream);
      try
      {
        this.mapper.writeValue(gzipStream, list);
      }
      catch (Throwable error)
      {
        AppUtils2.closeSafely(gzipStream, error);
        throw error;
      }
      AppUtils2.closeSafely(gzipStream, null);
    }
    catch (Throwable error)
    {
      AppUtils2.closeSafely(fileStream, error);
      throw error;
    }
    AppUtils2.closeSafely(fileStream, null);
  }
}
