package app.inject;

/**
 * Base for the view model factory component; its a() provides the class-name map.
 */
public abstract class ViewModelComponentBase implements he.d_2.c_2, le.a_2 {
}
