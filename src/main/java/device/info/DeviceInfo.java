package device.info;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of seven device and app strings; equals, hashCode and toString all cover the
 * same seven fields in declaration order.
 */
public final class DeviceInfo {
    public final String macAddress;
    public final String macAddressOriginal;
    public final String serialNumber;
    public final String versionName;
    public final String languageCode;
    public final String deviceModel;
    public final String deviceBrand;

    /**
     * Each argument is passed with its own parameter name to Intrinsics before any field is
     * assigned.
     */
    public DeviceInfo(String macAddress, String macAddressOriginal, String serialNumber, String versionName, String languageCode, String deviceModel, String deviceBrand) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(macAddressOriginal, "macAddressOriginal");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(deviceBrand, "deviceBrand");
        this.macAddress = macAddress;
        this.macAddressOriginal = macAddressOriginal;
        this.serialNumber = serialNumber;
        this.versionName = versionName;
        this.languageCode = languageCode;
        this.deviceModel = deviceModel;
        this.deviceBrand = deviceBrand;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance is equal at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) o;
        if (!Intrinsics.areEqual(this.macAddress, deviceInfo.macAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddressOriginal, deviceInfo.macAddressOriginal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, deviceInfo.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, deviceInfo.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageCode, deviceInfo.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, deviceInfo.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceBrand, deviceInfo.deviceBrand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash1;
        int hash2;
        int hash3;
        int hash4;
        int hash5;
        // Fields go in declaration order, each added and multiplied by 31, and
        // deviceBrand is added last; keep this field set equal to the one in equals so equal
        // objects hash alike.
        hash1 = (this.macAddress.hashCode() * 31 + this.macAddressOriginal.hashCode()) * 31;
        hash2 = (hash1 + this.serialNumber.hashCode()) * 31;
        hash3 = (hash2 + this.versionName.hashCode()) * 31;
        hash4 = (hash3 + this.languageCode.hashCode()) * 31;
        hash5 = (hash4 + this.deviceModel.hashCode()) * 31;
        return this.deviceBrand.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        String str = this.macAddress;
        String str2 = this.macAddressOriginal;
        String str3 = this.serialNumber;
        String str4 = this.versionName;
        String str5 = this.languageCode;
        String str6 = this.deviceModel;
        String str7 = this.deviceBrand;
        // Output reads DeviceInfo(macAddress=…, …, deviceBrand=…); each label literal comes just
        // before its value, so a new field needs both a label and a value in the matching place.
        StringBuilder builder = new StringBuilder("DeviceInfo(macAddress=").append(str).append(", macAddressOriginal=").append(str2).append(", serialNumber=");
        builder.append(str3).append(", versionName=").append(str4).append(", languageCode=");
        builder.append(str5).append(", deviceModel=").append(str6).append(", deviceBrand=");
        return builder.append(str7).append(")").toString();
    }
}
