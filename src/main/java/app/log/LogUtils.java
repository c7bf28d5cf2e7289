/*
 * Builds log tags with the "TRuntime." prefix and writes formatted debug messages only when that
 * tag is loggable at DEBUG, so disabled logs skip the String.format cost.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class LogUtils{

  public static String makeLogTag(String str){
   if(Build.VERSION.SDK_INT<26)
    {
      str=StringConcat.withPrefix("TRuntime.",str);
      // Before API 26 the tag is cut to its first 23 characters; from API 26 on it is returned at
      // full length.
      return str.length()>23?str.substring(0,23):str;
    }
  return StringConcat.withPrefix("TRuntime.",str);
  }

  public static void logFormatted(String logTag,String format,Object data){
    String s=makeLogTag(logTag);
    if(Log.isLoggable(s,Log.DEBUG)){
      Log.d(s, String.format(format, data));
      return;
    }
  }


}
