/*
 * Abstract AppCompatActivity subclass that declares no members or behavior of its own.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

}
