package gallerymodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the drawer's Gallery screen: the text it shows.
 */
public class GalleryViewModel extends ViewModel {
    /**
     * Typed as LiveData so observers get read-only access.
     */
    public final LiveData<String> text = new MutableLiveData<>("This is gallery fragment");
}
