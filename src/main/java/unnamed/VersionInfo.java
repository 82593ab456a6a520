/*
 * Describes an application build: id, version number and name, API level and an optional set of
 * features. It is written to JSON with snake_case property names and read back through
 * VersionInfoBuilder. Features travel as int codes. The constructor rejects a null id or version
 * name, while a null feature set is allowed and makes hasFeature answer false.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

import lombok.NonNull;

/**
 * Jackson builds instances through VersionInfoBuilder when reading JSON rather than calling the
 * constructor itself.
 */
@JsonDeserialize(builder = VersionInfoBuilder.class)
public final class VersionInfo implements Serializable {

    private final static long serialVersionUID = -1607111525071562236L;

    public enum Feature {
        @JsonEnumDefaultValue
        UNKNOWN(0), PERIODIC_RECORDING(1);

        /**
         * Linear search over values(): 1 yields PERIODIC_RECORDING, while a code with no match,
         * such as 7, yields UNKNOWN instead of failing.
         */
        @JsonCreator
        public static Feature fromValue(int value) {
            return Arrays
                    .stream(Feature.values())
                    .filter(v -> v.getValue() == value)
                    .findFirst()
                    .orElse(UNKNOWN);
        }

        private final int value;

        Feature(int value) {
            this.value = value;
        }

        /**
         * Jackson writes the int code, so PERIODIC_RECORDING appears as 1 in JSON.
         */
        @JsonValue
        public int getValue() {
            return value;
        }
    }


    @JsonProperty("application_id")
    @NonNull
    private final String applicationId;

    @JsonProperty("version")
    private final int version;

    @JsonProperty("version_name")
    @NonNull
    private final String versionName;

    @JsonProperty("api_version")
    private final int apiVersion;

    /**
     * Stored exactly as passed, with no copy, and may be null.
     */
    @JsonProperty("features")
    private final Set<Feature> features;

    public VersionInfo(@JsonProperty("application_id") @NonNull String applicationId,
            @JsonProperty("version") int version,
            @JsonProperty("version_name") @NonNull String versionName,
            @JsonProperty("api_version") int apiVersion,
            @JsonProperty("features") Set<Feature> features) {
        // Both string checks run before any field is set, so a rejected call leaves no partly
        // built object.
        if(applicationId == null) {
            throw new NullPointerException("applicationId is marked non-null but is null");
        }
        if(versionName == null) {
            throw new NullPointerException("versionName is marked non-null but is null");
        }
        this.applicationId = applicationId;
        this.version = version;
        this.versionName = versionName;
        this.apiVersion = apiVersion;
        this.features = features;
    }

    public static VersionInfoBuilder builder() {
        return new VersionInfoBuilder();
    }

    /**
     * With a null feature set every query returns false, even for UNKNOWN.
     */
    public boolean hasFeature(Feature feature) {
        if(this.features == null) {
            return false;
        }
        return this.features.contains(feature);
    }

    @JsonProperty("api_version")
    public int getApiVersion() {
        return apiVersion;
    }

    @JsonProperty("application_id")
    @NonNull
    public String getApplicationId() {
        return applicationId;
    }

    @JsonProperty("version")
    public int getVersion() {
        return version;
    }

    @JsonProperty("version_name")
    @NonNull
    public String getVersionName() {
        return versionName;
    }

    // a missing feature set counts as an empty one in equals, hashCode and toString
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) o;
        // The cheap int comparisons run before the string and set ones.
        if(getVersion() != other.getVersion()) {
            return false;
        }
        if(getApiVersion() != other.getApiVersion()) {
            return false;
        }
        if(!Objects.equals(getApplicationId(), other.getApplicationId())) {
            return false;
        }
        if(!Objects.equals(getVersionName(), other.getVersionName())) {
            return false;
        }
        // Set.equals compares contents, so a null set equals an empty HashSet or EnumSet and an
        // EnumSet equals a HashSet holding the same features.
        Set<Feature> ownFeatures = this.features == null ? EnumSet.noneOf(Feature.class) : this.features;
        Set<Feature> otherFeatures = other.features == null ? EnumSet.noneOf(Feature.class) : other.features;
        return ownFeatures.equals(otherFeatures);
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Each step multiplies by 59 before adding, so field order changes the result; int
        // overflow simply wraps around.
        result = result * prime + getVersion();
        result = result * prime + getApiVersion();
        String applicationId = getApplicationId();
        result = result * prime + (applicationId == null ? 43 : applicationId.hashCode());
        String versionName = getVersionName();
        result = result * prime + (versionName == null ? 43 : versionName.hashCode());
        Set<Feature> ownFeatures = this.features == null ? EnumSet.noneOf(Feature.class) : this.features;
        // Set.hashCode sums element hashes, so a null or empty feature set adds 0 here, and equal
        // sets of any implementation hash alike, as equals needs.
        result = result * prime + ownFeatures.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // An empty EnumSet prints as [], so a missing set shows as features=[].
        Set<Feature> shownFeatures = this.features == null ? EnumSet.noneOf(Feature.class) : this.features;
        return "VersionInfo(applicationId=" + getApplicationId()
                + ", version=" + getVersion()
                + ", versionName=" + getVersionName()
                + ", apiVersion=" + getApiVersion()
                + ", features=" + shownFeatures + ")";
    }
}
