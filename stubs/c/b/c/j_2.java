// Bridge: hands on to AppCompat's AppCompatActivity under the short name BaseActivity extends.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
