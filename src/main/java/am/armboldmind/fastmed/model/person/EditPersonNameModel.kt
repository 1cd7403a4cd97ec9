/*
 * Plain holder for a nullable first and last name, both null until set.
 */
package am.armboldmind.fastmed.model.person

class EditPersonNameModel{
    var firstName:String?=null
    var lastName:String?=null
}
