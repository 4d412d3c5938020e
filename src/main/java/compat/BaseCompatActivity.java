package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the intro, login and leave screens: an AppCompat activity with nothing of its own.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
