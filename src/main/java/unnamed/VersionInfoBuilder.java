package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

import lombok.Generated;
import lombok.NonNull;

public final class VersionInfoBuilder {

    public String applicationId;

    public int version;

    public String versionName;

    public int apiVersion;

    public Set<VersionInfo.Feature> features;

    @JsonProperty("api_version")
    @Generated
    public VersionInfoBuilder apiVersion(@JsonProperty("api_version") int apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    @JsonProperty("application_id")
    @Generated
    public VersionInfoBuilder applicationId(@JsonProperty("application_id") @NonNull String applicationId) {
        if (applicationId == null) {
            throw new NullPointerException("applicationId is marked non-null but is null");
        }
        this.applicationId = applicationId;
        return this;
    }

    @Generated
    public VersionInfo build() {
        return new VersionInfo(this.applicationId, this.version, this.versionName, this.apiVersion, this.features);
    }

    @JsonProperty("features")
    @Generated
    public VersionInfoBuilder features(@JsonProperty("features") Set<VersionInfo.Feature> features) {
        this.features = features;
        return this;
    }

    @Override
    public final String toString() {
        return "VersionInfo.VersionInfoBuilder(applicationId=" + this.applicationId + ", version=" +
        this.version + ", versionName=" + this.versionName + ", apiVersion=" + this.apiVersion +
        ", features=" + this.features + ")";
    }

    @JsonProperty("version")
    @Generated
    public VersionInfoBuilder version(@JsonProperty("version") int version) {
        this.version = version;
        return this;
    }

    @JsonProperty("version_name")
    @Generated
    public VersionInfoBuilder versionName(@JsonProperty("version_name") @NonNull String versionName) {
        if (versionName == null) {
            throw new NullPointerException("versionName is marked non-null but is null");
        }
        this.versionName = versionName;
        return this;
    }
}
