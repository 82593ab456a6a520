package unnamed;

import com.fasterxml.jackson.datatype.jsr310.util.DurationUnitConverter;

import java.time.temporal.TemporalUnit;
import java.util.Optional;

/**
 * The library kinds of unnamed.DispatchFunction, which R8 merged into the app's class: copies of jackson-datatype-jsr310's
 * own DurationUnitConverter.DurationSerialization lambda (kind 7: a count of the captured unit as a Duration, through
 * its protected nested class) and of networknt json-schema-validator's own private lambdas (kind 10: a schema
 * validator's provided value, else its settings supplier, over its private provider and KEY; the default kind: a
 * YAML config's schema of a draft version id, over its private logger and DraftVersion.parse). The served libraries
 * run their own copies; kept here out of the build, verbatim, as the cases of DispatchFunction.apply's switch on
 * this.index over this.captured.
 */
final class DispatchFunctionLibraryKinds {
    static Object apply(int index, Object captured, Object obj) {
        switch (index) {
            case 7:
                return DurationUnitConverter.DurationSerialization.a((TemporalUnit) captured, (Long) obj);
            case 10:
                SchemaValidatorBase schemaValidator = (SchemaValidator) captured;
                String str3 = (String) obj;
                ConfigKey configKey = SchemaValidator.KEY;
                // When the provider yields null, the value comes from the settings supplier
                // instead of the mapper.
                return Optional.ofNullable(schemaValidator.provider.get()).map(new SpliteratorMapper(20)).orElseGet(new SettingsSupplier(schemaValidator, 7));
            default:
                YamlConfig yamlConfig = (YamlConfig) captured;
                String str4 = (String) obj;
                Logger3 logger = YamlConfig.logger;
                yamlConfig.getClass();
                // A string that does not parse throws the exception built from str4. It never
                // returns null for an empty parse result.
                return (Schema) DraftVersion.parse(str4).map(new SpliteratorMapper(22)).map(new SpliteratorMapper(23)).orElseThrow(new ExceptionFactory(str4, 14));
        }
    }
}
