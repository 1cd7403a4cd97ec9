/*
 * Declares an empty public class with no fields or methods.
 */
package am.armboldmind.fastmed;

public class DataBindingInfo {

}
