// Stands in for kotlinx.coroutines.flow.Flow under the R8 name ReadWriteStore uses.
package dd

interface c_2<T> : kotlinx.coroutines.flow.Flow<T>
