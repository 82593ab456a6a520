/*
 * Exposes remote-config values to a script evaluator as functions. Mode 0 is getValue(key,
 * default): it evaluates both arguments and looks the key up in the map stored under config.first.
 * It returns the stored string as text, or the evaluated default when no map or key exists. Mode 1
 * is the internal.remoteConfig namespace object, which holds a getValue member; calling the
 * namespace itself returns NONE.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RemoteConfigValueFunction extends ScriptFunction {

   public final ObjectPair config;
   public final int mode;

   public RemoteConfigValueFunction(ObjectPair config) {
      super("getValue");
      this.mode = 0;
      this.config = config;
   }

   public RemoteConfigValueFunction(ObjectPair config, int flags) {
      super("internal.remoteConfig");
      this.mode = 1;
      this.config = config;
      // The namespace and its getValue member share the same config pair.
      this.members.put("getValue", new RemoteConfigValueFunction(config));
   }

   @Override
   public final ScriptValue call(rca evaluator, List paramsList) {
      switch(this.mode) {
      case 0: {
         ScriptValue def;
         // Exactly two arguments are expected; the count is checked before either one is
         // evaluated.
         ResourcesFontCallback.checkArgumentCount(2, "getValue", paramsList);
         ScriptValue key = evaluator.p((ScriptValue)paramsList.get(0));
         ScriptValue paramsDef = evaluator.p((ScriptValue)paramsList.get(1));
         String svalue = key.asString();
         String result = null;
         Map propValue;
         ObjectPair config = this.config;
         PropertyMap properties = ((ConfigStore)config.second).values;
         String subPropName = (String)config.first;

         propValue = (Map)properties.getOrDefault(subPropName, null);
         if (propValue != null && propValue.containsKey(svalue)) {
            result = (String)propValue.get(svalue);
         }

         // A key that is present but holds null also falls back to the default. For example,
         // getValue("k", "d") with no entry for "k" returns the evaluated "d".
         def = result != null ? new TextValue(result) : paramsDef;
         return def;
      }
      default:
         return ScriptValue.NONE;
      }

   }

}
