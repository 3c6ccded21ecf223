/*
 * Concrete WritingData adding nothing, so WritingModule has an instance to provide.
 */
package ludo.app.nihongo.screen.writing.di;

public class WritingDataImpl extends WritingData{
    public WritingDataImpl(){}
}
