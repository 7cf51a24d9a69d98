package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base class that MainActivity extends.
 */
public class BaseActivity extends AppCompatActivity {}
