package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The portal's answer to account_info/get_main_info: the box's MAC, the subscriber and the end of the subscription. */
public final class AccountInfoResponse {
    public final MainInfo info;

    @JsonCreator
    public AccountInfoResponse(@JsonProperty("js") MainInfo info) {
        this.info = info;
    }

    public static final class MainInfo {
        public final String mac;
        public final String name;
        public final String phone;
        public final String endDate;

        @JsonCreator
        public MainInfo(@JsonProperty("mac") String mac, @JsonProperty("fname") String name,
                @JsonProperty("phone") String phone, @JsonProperty("end_date") String endDate) {
            this.mac = mac;
            this.name = name;
            this.phone = phone;
            this.endDate = endDate;
        }
    }
}
