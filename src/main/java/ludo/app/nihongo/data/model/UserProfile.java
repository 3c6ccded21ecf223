/*
 * Parcelable user profile with a level, points, a streak, a name, an email and a list of WordPart
 * achievements. It is parcelled in the order name, email, achievements, streak, points, level, and
 * the Parcel constructor reads the fields back in that same order.
 */
package ludo.app.nihongo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserProfile extends ObservableModel implements Parcelable{

    private int level;
    private int points;
    private int streak;
    private String name;
    private String email;
    private List<WordPart> achievements;

    public UserProfile(){
    }

    /**
     * Stores userScore as points with no range check, so negative or very large values are kept as
     * given.
     */
    public void setPoints(int userScore) {
        this.points = userScore;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String m_name) {
        this.name = m_name;
    }

    public void setEmail(String m_email) {
        this.email = m_email;
    }

    public String getName() {
        return name;
    }

    public void setAchievements(List<WordPart> achievements) {
        this.achievements = achievements;
    }

    public List<WordPart> getAchievements() {
        return achievements;
    }

    public int getPoints() {
        return points;
    }

    public int getLevel() {
        return level;
    }

    public String getEmail() {
        return email;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeTypedList(this.achievements);
        // The ints go streak, points, level, the reverse of their declaration order; reading them
        // in declaration order would swap level and streak without any error.
        dest.writeInt(this.streak);
        dest.writeInt(this.points);
        dest.writeInt(this.level);
    }

    protected UserProfile(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        // Rebuilt with WordPart.CREATOR; a null achievements list is written as a marker and comes
        // back null.
        this.achievements = in.createTypedArrayList(WordPart.CREATOR);
        this.streak = in.readInt();
        this.points = in.readInt();
        this.level = in.readInt();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
