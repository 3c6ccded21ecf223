/*
 * Decides whether an item is due for review from three things: how many reviews it has had, when
 * it was last reviewed, and whether its front, back and example have all been revealed.
 * isReadyForReview combines these checks, while postponeReview moves lastReviewTime forward. Times
 * are epoch milliseconds, as returned by System.currentTimeMillis.
 */
package ludo.app.nihongo.data.model;

public class ReviewSchedule extends ObservableModel {

    private boolean frontRevealed;
    private boolean backRevealed;
    private boolean exampleRevealed;

    private long lastReviewTime;
    private int reviewCount;

    public void setLastReviewTime(long time){
        this.lastReviewTime = time;
    }

    /**
     * Three days are 259,200,000 ms and five days are 432,000,000 ms.
     */
    private static final long THREE_DAYS = 3L*24*60*60*1000;
    private static final long FIVE_DAYS = 5L*24*60*60*1000;
    private static final int MIN_COUNT = 5;

    public void setBackRevealed(boolean revealed){
        this.backRevealed = revealed;
    }

    public void setFrontRevealed(boolean revealed){
        this.frontRevealed = revealed;
    }

    public void setExampleRevealed(boolean revealed){
        this.exampleRevealed = revealed;
    }

    /**
     * True once at least five days have passed. While lastReviewTime is still 0, the gap is the
     * whole time since the epoch, so the check passes.
     */
    private boolean isIntervalElapsed(){
        long current = System.currentTimeMillis();
        long deltaTime = current - lastReviewTime;
        return deltaTime >= FIVE_DAYS;
    }

    private boolean hasEnoughReviews(){
        return reviewCount >= MIN_COUNT;
    }

    /**
     * Adds three days to lastReviewTime, so the item becomes due eight days after the previous
     * review time instead of five. Repeated calls add up and can move the time past the present.
     */
    public void postponeReview(){
        lastReviewTime += THREE_DAYS;
    }
    /**
     * All five conditions must hold. For example, reviewCount 5, a last review six days ago and
     * all three sides revealed give true, while reviewCount 4 gives false whatever else holds.
     */
    public boolean isReadyForReview(){
        return hasEnoughReviews() && isIntervalElapsed() && backRevealed && frontRevealed && exampleRevealed;
    }


    public void setReviewCount(int count){
        this.reviewCount = count;
    }

    public int getReviewCount(){
        return reviewCount;
    }


    public long getLastReviewTime() {
        return lastReviewTime;
    }
}
