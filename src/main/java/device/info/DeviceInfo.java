/*
 * Immutable holder for seven strings about a device and the app version, each checked non-null at
 * construction. Equality, hashing and the text form all use the same seven fields in declaration
 * order. Two instances are equal exactly when every field matches, so equal instances also produce
 * the same hash.
 */
package device.info;

import text.StringBuilderUtils;

import util.BindingUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String macAddress;
    public final String macAddressOriginal;
    public final String serialNumber;
    public final String versionName;
    public final String languageCode;
    public final String deviceModel;
    public final String deviceBrand;

    /**
     * Every argument is checked before any field is assigned, so a null in any position throws,
     * naming that parameter, and no partly filled instance results.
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
        // An identity match returns at once and skips the seven field comparisons.
        if (this == o) {
            return true;
        }
        // A null or any other class fails here, so the cast below cannot throw.
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) o;
        // Fields are compared null-safely one by one, and the first mismatch returns false.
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
        // The hash seeds from macAddress times 31, and each combineHash call folds in the next
        // field with multiplier 31. Because of the constructor checks, no field is null here, and
        // deviceBrand's hash is added last.
        int hash1 = BindingUtils.combineHash(this.macAddressOriginal, this.macAddress.hashCode() * 31, 31);
        int hash2 = BindingUtils.combineHash(this.serialNumber, hash1, 31);
        int hash3 = BindingUtils.combineHash(this.versionName, hash2, 31);
        int hash4 = BindingUtils.combineHash(this.languageCode, hash3, 31);
        int hash5 = BindingUtils.combineHash(this.deviceModel, hash4, 31);
        return this.deviceBrand.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeviceInfo(macAddress=").append(this.macAddress).append(", macAddressOriginal=").append(this.macAddressOriginal).append(", serialNumber=");
        // The helpers receive value, label, value, label in turn, so each field value is followed
        // by the next field's label, ending with the closing parenthesis below.
        StringBuilderUtils.appendPairs(builder, this.serialNumber, ", versionName=", this.versionName, ", languageCode=");
        StringBuilderUtils.appendPairs(builder, this.languageCode, ", deviceModel=", this.deviceModel, ", deviceBrand=");
        return BindingUtils.appendAndBuild(builder, this.deviceBrand, ")");
    }
}
