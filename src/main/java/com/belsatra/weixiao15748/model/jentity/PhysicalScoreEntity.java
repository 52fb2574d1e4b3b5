/*
 * Holds one course score (value, cid, name) as an Android Parcelable, so PhysicalEntity can read a
 * typed list of them through CREATOR. writeToParcel and the Parcel constructor form a pair that
 * must stay in step.
 */
package com.belsatra.weixiao15748.model.jentity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhysicalScoreEntity implements Parcelable {
	public String value;
	public long cid;
	public String name;
	
	
	/**
	 * The framework calls createFromParcel for each stored item and newArray when it needs a typed
	 * array; both only build objects and keep no state.
	 */
	public static final Parcelable.Creator<PhysicalScoreEntity> CREATOR = new Parcelable.Creator<PhysicalScoreEntity>() {
        @Override
        public PhysicalScoreEntity createFromParcel(Parcel source) {
            return new PhysicalScoreEntity(source);
        }

        @Override
        public PhysicalScoreEntity[] newArray(int size) {
            return new PhysicalScoreEntity[size];
        }
	};
	
	@Override
	public int describeContents() {
		// 0 means the parcel holds no special contents such as file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(value);
		dest.writeLong(cid);
		dest.writeString(name);
	}
	
	/**
	 * Package-private so that CREATOR can call it; reads value, then cid as a long, then name.
	 */
	PhysicalScoreEntity(Parcel in) {
		value = in.readString();
		cid = in.readLong();
		name = in.readString();
	}
	
}
