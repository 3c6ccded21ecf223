/*
 * Holds a bindable profile: score, level and age plus fifteen text fields. Each setter stores its
 * value and then calls notifyPropertyChanged with a fixed numeric property id, so that bound views
 * refresh. Getters only return the stored value. The whole object can be passed through an Android
 * Parcel, with the field order shared between writeToParcel and the Parcel constructor.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Profile extends ObservableModel implements Parcelable {
    private int score;
    private int level;
    /**
     * Every text field starts as null and stays null until its setter runs or a Parcel fills it.
     */
    private String name,nickname,hint,note,email,phone,address,city,country,zip,website,avatar,bio,tag,code;
    private int age;

    /**
     * The notification fires on every call, even when the new value equals the old one.
     */
    public void setZip(String zip) {
        this.zip = zip;
        notifyPropertyChanged(133);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(82);
    }

    /**
     * Each setter pairs one field with the id written beside it; a new bindable field needs its
     * own setter with a notify call.
     */
    public void setScore(int score) {
        this.score = score;
        notifyPropertyChanged(16);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(16);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(141);
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(154);
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(137);
    }

    public String getHint() {
        return hint;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(45);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(40);
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public int getLevel() {
        return level;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(26);
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.hint);
        dest.writeString(this.note);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.zip);
        dest.writeString(this.website);
        dest.writeString(this.avatar);
        dest.writeString(this.bio);
        dest.writeString(this.tag);
        dest.writeString(this.code);
        dest.writeInt(this.age);
    }

    public Profile() {
    }

    /**
     * Fields are set directly rather than through the setters, so reading from a Parcel sends no
     * change notifications.
     */
    protected Profile(Parcel in) {
        this.score = in.readInt();
        this.level = in.readInt();
        this.name = in.readString();
        this.nickname = in.readString();
        this.hint = in.readString();
        this.note = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.zip = in.readString();
        this.website = in.readString();
        this.avatar = in.readString();
        this.bio = in.readString();
        this.tag = in.readString();
        this.code = in.readString();
        this.age = in.readInt();
    }

    public void setBio(String bio) {
        this.bio = bio;
        notifyPropertyChanged(121);
    }

    /**
     * Android uses this creator to rebuild profiles, and arrays of profiles, from a Parcel.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public void setWebsite(String website) {
        this.website = website;
        notifyPropertyChanged(115);
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(52);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(108);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(21);
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(36);
    }

    public String getZip() {
        return zip;
    }

    public String getEmail() {
        return email;
    }

    public String getTag() {
        return tag;
    }

    public String getCountry() {
        return country;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(67);
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(58);
    }
}
