package slideshowmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the drawer's Slideshow screen: the text it shows.
 */
public class SlideshowViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is slideshow fragment");
}
